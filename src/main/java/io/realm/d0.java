package io.realm;

import com.melmebex.modellib.data.model.dynamic.DynamicModel;

/**
 * Accessors of BlogListResult (schema name "DynamicResult"): M0/O read and write the tab, the
 * primary key; g3/o read and write the list. O and o each have exactly one overload, because the
 * proxy calls O(null) and o(null).
 */
public interface d0 {
    String M0();

    void O(String tab);

    RealmList<DynamicModel> g3();

    void o(RealmList<DynamicModel> dynamicList);
}
