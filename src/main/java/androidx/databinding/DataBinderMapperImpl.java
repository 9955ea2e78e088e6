package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every binding. It holds the app's own
 * mapper, and through its dependencies those of the adapters library and the base library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrotra.tool131.DataBinderMapperImpl());
  }
}
