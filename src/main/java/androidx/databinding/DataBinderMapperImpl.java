package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app's mapper, whose
 * collectDependencies brings the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miravio.photoeditor.collagemaker.DataBinderMapperImpl());
  }
}
