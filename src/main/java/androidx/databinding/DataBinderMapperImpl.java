/*
 * Builds the mapper that DataBindingUtil queries from four module mappers. Each lookup tries the
 * added mappers in turn, and each mapper's collectDependencies brings in more module mappers.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's module mappers merged. The login module's mapper
 * brings in the base, network, media-pick, adapter-library and baseAdapters mappers through its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garmelio.login.DataBinderMapperImpl());
    addMapper(new cn.garmelio.im.DataBinderMapperImpl());
    addMapper(new com.garmelio.im.readpack.DataBinderMapperImpl());
    addMapper(new com.garmelio.imsdk.contact.DataBinderMapperImpl());
  }
}
