/*
 * Stateless provider returning DefaultBottomSheetController.Factory.INSTANCE. Both payment sheet
 * components wire its holder instance as bottomSheetControllerFactory.
 */
package paymentsheet.injection;

import app.paymentform.DefaultBottomSheetController;

import jp.ProviderFactory;

public final class ResourceLocaleProvider implements ProviderFactory {
    @Override
    public final Object get() {
        return DefaultBottomSheetController.Factory.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final ResourceLocaleProvider instance = new ResourceLocaleProvider();

    }
}
