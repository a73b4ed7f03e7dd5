/*
 * Root component whose getLinkControllerComponent wraps a fresh get from linkControllerProvider in
 * a new LinkControllerComponent. The field must be assigned before that call, because a null
 * provider throws NullPointerException.
 */
package paymentsheet.injection;

import jp.ProviderValue;
import qk.LinkController;
import qk.LinkControllerComponent;
import rk.LinkRootComponent;

public final class LinkSessionProvider implements LinkRootComponent {
    public ProviderValue<LinkController> linkControllerProvider;

    @Override
    public final LinkControllerComponent getLinkControllerComponent() {
        return new LinkControllerComponent(this.linkControllerProvider.get());
    }
}
