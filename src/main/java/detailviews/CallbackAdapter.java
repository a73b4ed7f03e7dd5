/*
 * Implements several single-method callback interfaces in one class, so one instance can be handed
 * to whichever API needs a callback. Only accept looks at the api code: 5 logs a Throwable, and
 * any other value submits a list to an items adapter. Every other method casts the stored target
 * to one fixed type and forwards its argument, so the target must match the interface through
 * which the instance is called.
 */
package detailviews;

import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.tl_2;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.torvalix.ui.viewmodels.PlayerViewModel;

import io.sentry.u0_2;
import io.sentry.v0_2;

import java.io.IOException;
import java.util.List;

import actions.TaskAction;
import adapters.ItemsAdapter;
import callbacks.ResultCallback;
import functions.ValueConsumer;
import functions.ValueFunction;
import logging.Logger;

public final class CallbackAdapter implements ValueConsumer, hc_2.a_2, ResultCallback, DialogMaker.PositiveClickListener, u0_2.b_2, ValueFunction, TaskAction
{
    /**
     * Chooses the branch in accept only; the other callback methods ignore it.
     */
    public final int api;
    public final Object target;

    public CallbackAdapter(final Object target, final int api)
    {
        this.api = api;
        this.target = target;
    }

    /**
     * Casts target and the argument to the types named in the cast and hands both to a static
     * helper.
     */
    @Override
    public void a(final Object o)
    {
        r0_2.I((s0_2.a_2)this.target, (s0_2)o);
    }

    /**
     * With api 5, value must be a Throwable and target a PlayerViewModel; with any other api,
     * value must be a List and target an ItemsAdapter.
     */
    @Override
    public void accept(final Object value)
    {
        final Object target = this.target;
        switch (this.api)
        {
            case 5:
                final PlayerViewModel model = (PlayerViewModel)target;
                final Throwable t = (Throwable)value;
                // The message goes to the format argument, and the error itself is logged on its
                // own.
                final Object[] array = { t.getMessage() };
                // Logs through the shared Logger instance; the model cast above is kept but not
                // otherwise used.
                final Logger.Sink sink = Logger.instance;
                sink.log("In onError()%s", array);
                sink.logThrowable(t);
                return;
            default:
                ((ItemsAdapter)target).submitItems((List)value);
        }
    }

    @Override
    public Object apply(final Object o)
    {
        // Returns whatever the static helper yields for the target and the incoming value.
        return com.applovin.impl.sdk.ad.b_2.L((com.applovin.impl.sdk.ad.b_2)this.target, (tl_2)o);
    }

    @Override
    public Object e() throws IOException
    {
        // Any IOException from the target's call propagates to the caller, as the throws clause
        // allows.
        return ((v0_2)this.target).w();
    }

    @Override
    public void onPositiveClick(final DialogMaker dialogMaker)
    {
        PayPalAddressBookInfoView.g((PayPalAddressBookInfoView)this.target, dialogMaker);
    }

    @Override
    public void run()
    {
        // The target must be a view holder whose starter carries both the manager and the download
        // it saves.
        final AdsStarter.ViewHolder viewHolder = (AdsStarter.ViewHolder)this.target;
        // Saves the starter's download through the manager's DAO, on whatever thread calls run.
        viewHolder.starter.manager.dao.save(viewHolder.starter.download);
    }
}
