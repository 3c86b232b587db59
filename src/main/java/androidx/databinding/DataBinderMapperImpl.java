package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. The data binding compiler writes it in the application
 * module; here it registers the app's mapper, which brings in the vldesign and base-adapter
 * mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in this package, DataBindingUtil among it, can create the
   * mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.nortalin.driver.DataBinderMapperImpl());
  }
}
