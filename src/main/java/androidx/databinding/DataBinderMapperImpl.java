package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it holds the app's mapper, which
 * brings in the mappers of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.qx.box.DataBinderMapperImpl());
  }
}
