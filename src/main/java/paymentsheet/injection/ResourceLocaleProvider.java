package paymentsheet.injection;

import app.paymentform.DefaultBottomSheetController;

import dagger.internal.Factory;

/**
 * Supplies DefaultBottomSheetController.Factory.INSTANCE for bottomSheetControllerFactory,
 * whatever the class name suggests.
 */
public final class ResourceLocaleProvider implements Factory {
    @Override
    public final Object get() {
        return DefaultBottomSheetController.Factory.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final ResourceLocaleProvider instance = new ResourceLocaleProvider();

    }
}
