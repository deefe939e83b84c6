package app.report;

import net.body.l_2;
import net.body.u_2;

import java.util.List;

public interface ResourceCallback {
    void onResourcesLoaded(u_2 page, List<l_2> list);
}
