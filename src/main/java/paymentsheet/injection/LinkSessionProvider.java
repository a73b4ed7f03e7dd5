package paymentsheet.injection;

import dagger.internal.Factory;
import qk.LinkController;
import qk.LinkControllerComponent;
import rk.LinkRootComponent;

/**
 * Nothing here assigns linkControllerProvider, so it must be set before getLinkControllerComponent
 * runs.
 */
public final class LinkSessionProvider implements LinkRootComponent {
    public Factory<LinkController> linkControllerProvider;

    @Override
    public final LinkControllerComponent getLinkControllerComponent() {
        return new LinkControllerComponent(this.linkControllerProvider.get());
    }
}
