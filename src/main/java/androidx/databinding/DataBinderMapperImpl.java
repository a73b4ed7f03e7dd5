package androidx.databinding;

/**
 * The app's mapper registry, as data binding generates it for an app: it holds the mapper of the
 * app's own layouts. DataBindingUtil finds this class by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.torvalix.DataBinderMapperImpl());
    }
}
