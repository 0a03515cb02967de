// Stands in for androidx.databinding.DataBinderMapperImpl, generated per app: the app's mapper merged with its dependencies.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the getDataBinder lookups consult the merged mappers; getLayoutId and convertBrIdToString
 * keep the base 0 and null, while the library's MergedDataBinderMapper asks every added mapper.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mExistingMappers = new HashSet<>();

    DataBinderMapperImpl() {
        // looked up by name, so this library code compiles while the app's generated mapper is not yet in the build
        try {
            addMapper((DataBinderMapper) Class.forName("com.sollalia.dance.app.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
