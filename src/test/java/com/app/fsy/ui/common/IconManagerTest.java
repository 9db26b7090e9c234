/*
 * Checks that the constructor mine menu is 我的钱包 followed by the mine menu in the same order,
 * compared by name and icon, and that two calls to getFixPositionBean return distinct objects.
 */
package com.app.fsy.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.app.fsy.bean.IconBean;

import org.junit.Test;

import java.util.List;

public class IconManagerTest {
    @Test
    public void constructorMineListIsTheMineListAfterTheWallet() {
        List<IconBean> mine = IconManager.getMineIcon();
        List<IconBean> constructorMine = IconManager.getConstructorMineIcon();
        assertEquals("我的钱包", constructorMine.get(0).getName());
        // One extra entry: the wallet at index 0 shifts mine's entry i to index i+1.
        assertEquals(mine.size() + 1, constructorMine.size());
        for (int i = 0; i < mine.size(); i++) {
            assertEquals(mine.get(i).getName(), constructorMine.get(i + 1).getName());
            assertEquals(mine.get(i).getIcon(), constructorMine.get(i + 1).getIcon());
        }
        assertNotSame(IconManager.getFixPositionBean(), IconManager.getFixPositionBean());
    }
}
