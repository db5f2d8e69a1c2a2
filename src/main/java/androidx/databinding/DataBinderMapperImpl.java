package androidx.databinding;

/**
 * The runtime's entry point: DataBindingUtil creates this mapper, which merges the app's own
 * mapper (and, through it, the library mappers it names as dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obnetix.app.DataBinderMapperImpl());
  }
}
