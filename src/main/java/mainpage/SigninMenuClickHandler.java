/*
 * Shared cache-tree visitor that sets the badge on the SIGNIN menu item to match the checked state
 * of the visited node.
 */
package mainpage;

import app.cache.tree.CacheNode;
import app.cache.tree.NodeVisitor;
import app.config2.MenuManager;
import com.yy.huanju.slidemenu.MenuItem;

public final class SigninMenuClickHandler implements NodeVisitor {
    /**
     * It holds no state, so one shared instance serves every visit.
     */
    public static final SigninMenuClickHandler INSTANCE = new SigninMenuClickHandler();

    @Override
    public final void visit(CacheNode node) {
        MenuManager manager = MenuManager.getInstance();
        boolean badgeEnabled = node.isChecked();

        MenuItem.MenuId menuId = MenuItem.MenuId.SIGNIN;
        manager.setBadge(menuId, badgeEnabled);
    }
}
