/*
 * RecyclerView adapter that lists a user's devices, each row showing creation date, name, model
 * and serial number. A click area on each row triggers an ActionClickListener built with 1, the
 * row's holder and its device. The public fields are filled from outside, with DevicesLoadObserver
 * setting items, context and userSession. Holders reach the adapter through their parent field, as
 * DeleteDeviceObserver does for the context and the screen.
 */
package app.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.manager.ZalviMexHolder;
import app.ui.binding.ItemDeviceBinding;
import app.ui.callbacks2.BrowserCookieListener;
import app.ui.listeners2.ActionClickListener;

import com.torvalix.R;

import tf.DeviceInfo;

import java.util.List;

public final class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the screen fills it; while it is null getItemCount reports 0 and no row is bound.
     */
    public List<DeviceInfo> items;
    public Context context;
    public ZalviMexHolder userSession;
    /**
     * Read by DeleteDeviceObserver, which reloads the device list only when this is non-null.
     */
    public BrowserCookieListener devicesScreen;
    /** The session the delete request goes through; the screen sets it with userSession. */
    public ZalviMexHolder authRepository;

    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflates item_device through data binding without attaching it to the parent, because
        // RecyclerView attaches rows itself.
        return new DeviceViewHolder((ItemDeviceBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_device, parent, false, null));
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder{
    	    public final ItemDeviceBinding binding;
    	    // Adaptador al que pertenece el holder
    	    public final DevicesAdapter parent = DevicesAdapter.this;
    	    public final DevicesAdapter adapter = DevicesAdapter.this;
    public DeviceViewHolder(@NonNull ItemDeviceBinding binding){
    	    super(binding.getRoot());
    	    this.binding = binding;
    	    } 
    }
    

    

    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceHolder = (DeviceViewHolder)holder;
        // Reads the list through the holder's parent, which is this adapter, so position must lie
        // within items.
        DeviceInfo device = deviceHolder.parent.items.get(position);
        // ✅ Bindea los datos del dispositivo al binding
        deviceHolder.binding.createdAtView.setText(device.getCreatedAt());
        deviceHolder.binding.nameView.setText(device.getName());
        deviceHolder.binding.modelView.setText(device.getModel());
        deviceHolder.binding.serialView.setText(device.getSerialNumber());
        
        // ✅ Ensambla los listeners a los elementos del binding
        ActionClickListener listener = new ActionClickListener(1,deviceHolder,device);
        deviceHolder.binding.clickView.setOnClickListener(listener);
        }
    
    

    @Override
    public int getItemCount() {
        return items!= null ? items.size() : 0;
    }

}
