package androidx.databinding;

/**
 * Looked up by DataBindingUtil; the app module's mapper brings in the library's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvitec.vanilla.DataBinderMapperImpl());
  }
}
