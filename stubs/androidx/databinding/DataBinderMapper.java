// Stand-in for androidx data binding's runtime, which is not served: a mapper lists the mappers
// it depends on, none by default.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
