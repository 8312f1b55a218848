package app.plugins;

import android.content.Context;

import app.lifecycle.Plugin;

/**
 * Plugin whose type is its priority in the plugin order; it has no start-up work and no events of
 * its own.
 */
public final class TypedPlugin implements Plugin {
    private final int type;

    public TypedPlugin(int type) {
        this.type = type;
    }

    @Override
    public void initialize(Context applicationContext) {
    }

    @Override
    public void handleEvent(String event) {
    }

    @Override
    public int comparePriority(Plugin other) {
        return Integer.compare(getPriority(), other.getPriority());
    }

    @Override
    public int getPriority() {
        return type;
    }

    @Override
    public int compareTo(Plugin other) {
        return comparePriority(other);
    }
}
