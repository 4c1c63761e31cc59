package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's own mapper, which knows every
 * binding layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alnelix.DataBinderMapperImpl());
  }
}
