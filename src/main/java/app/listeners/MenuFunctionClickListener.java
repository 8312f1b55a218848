package app.listeners;

import android.view.View;

import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import app.home.HomeFunctionUtils;

/**
 * Merged click lambdas holding an owner b, an item c and a kind a. Kind 1: a row of the side menu
 * (SideMenuFragment, c: the row's function) tapped executes its function: it goes where its
 * execute route says. Any other kind does nothing.
 */
public final class MenuFunctionClickListener implements View.OnClickListener {
    public final Object b;
    public final Object c;
    public final int a;

    public MenuFunctionClickListener(Object owner, Object item, int i) {
        this.b = owner;
        this.c = item;
        this.a = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 1:
                HomeFunctionUtils.execute((HomeFunction) this.c);
                return;
            default:
                return;
        }
    }
}
