/*
 * Component factory whose single int chooses the registrar whose a method builds the object from
 * the given container.
 */
package component.factory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

/**
 * 公共部分 组件
 */
public final class RegistrarFactory implements ComponentFactory {

    /**
     * Fixed at construction, so every create call on one instance takes the same branch.
     */
    public final int selector;

    public RegistrarFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Only 0 selects TransportRegistrar; every other value, negatives included, goes to
        // FirebaseInstallationsRegistrar.
        switch (this.selector) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }
}
