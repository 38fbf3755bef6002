package androidx.databinding;

/**
 * The mapper the data binding runtime loads (DataBindingUtil creates it by this name). It hands
 * every layout to the app's mapper, {@code unnamed.AppDataBinderMapper}, which in turn hands the
 * common module's and the base adapters' layouts on to their mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new unnamed.AppDataBinderMapper());
    }
}
