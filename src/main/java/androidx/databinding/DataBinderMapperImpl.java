package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. The data-binding compiler normally generates it; this
 * project builds without that compiler, so it is written here. It merges the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torteren.digital.business.card.dbc.dvc.DataBinderMapperImpl());
  }
}
