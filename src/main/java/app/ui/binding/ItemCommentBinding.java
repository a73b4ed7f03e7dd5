package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_comment, one comment under a title: the author's avatar and name, the date, the
 * message, and the delete button shown on the user's own comments. It binds no variables.
 */
public final class ItemCommentBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.comment_date, 0);
        viewsWithIds.put(R.id.comment_message, 1);
        viewsWithIds.put(R.id.delete_comment, 2);
        viewsWithIds.put(R.id.user_avatar, 3);
        viewsWithIds.put(R.id.user_name, 4);
    }

    @NonNull
    public final TextView commentDate;
    @NonNull
    public final TextView commentMessage;
    @NonNull
    public final ImageView deleteComment;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userName;

    public ItemCommentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.commentDate = (TextView) views[0];
        this.commentMessage = (TextView) views[1];
        this.deleteComment = (ImageView) views[2];
        this.userAvatar = (ImageView) views[3];
        this.userName = (TextView) views[4];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
