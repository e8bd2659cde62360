package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; a Gradle build generates it. It hands on to the
 * app's mapper, which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cq1080.caiyi.DataBinderMapperImpl());
  }
}
