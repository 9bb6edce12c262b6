package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates by this name. It joins the app's mapper, which
 * brings in the mappers it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvoro.pic_repair.DataBinderMapperImpl());
  }
}
