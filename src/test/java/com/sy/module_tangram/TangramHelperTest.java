/*
 * Feeds TangramHelper JSON-parsed modules and menu children and checks the Tangram beans it
 * builds. Results are often serialised back to JSON so field names are checked as Gson writes
 * them. The four shared modules use jump types 1, 2, 4 and 3, and only m2 carries a ratio. Those
 * differences let each assertion tell apart the header, body, banner, floating, two-column and
 * one-plus-N paths.
 */
package com.sy.module_tangram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy.commonsdk.entity.ConfigurationBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.module.ConfigurationContentBean;
import com.sy.module_tangram.mvp.model.entity.TangramBean;
import com.sy.module_tangram.utils.TangramHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The server's menu children and module lists, read with Gson as the app reads them, turned into Tangram cards.
 */
@RunWith(RobolectricTestRunner.class)
public class TangramHelperTest {

    /**
     * One Gson instance both parses the fixtures and serialises the results.
     */
    private static final Gson GSON = new Gson();

    /**
     * Modules m0 to m3: route jump, page 38, news with ratio 2:1, and feedback.
     */
    private static final String MODULES = "["
            + "{\"matterId\":\"m0\",\"mainName\":\"办事\",\"jumpPageTypeValue\":\"1\",\"routeTypeValue\":\"1\",\"url\":\"/search/SearchActivity\"},"
            + "{\"matterId\":\"m1\",\"mainName\":\"专题\",\"jumpPageTypeValue\":\"2\",\"pageId\":38},"
            + "{\"matterId\":\"m2\",\"mainName\":\"新闻\",\"jumpPageTypeValue\":\"4\",\"url\":\"https://news\",\"ratio\":\"2:1\"},"
            + "{\"matterId\":\"m3\",\"mainName\":\"反馈\",\"jumpPageTypeValue\":\"3\",\"url\":\"https://feedback\"}]";

    /**
     * A TypeToken keeps the List<ModuleBean> element type, which Gson would otherwise lose to
     * erasure.
     */
    private static List<ModuleBean> modules() {
        return GSON.fromJson(MODULES, new TypeToken<List<ModuleBean>>() { }.getType());
    }

    /**
     * Builds a menu child in style 06 with page id 7; only maxItemCount and isConfigMore vary
     * between calls.
     */
    private static ConfigurationBean child(int maxItemCount, int isConfigMore) {
        return GSON.fromJson("{\"id\":16,\"cloumName\":\"服务专区\",\"styleValue\":\"06\",\"maxItemCount\":" + maxItemCount
                + ",\"isConfigMore\":" + isConfigMore + ",\"jumpPageType\":\"2\",\"pageId\":7}", ConfigurationBean.class);
    }

    @Test
    public void menuChildGetsHeaderCardAndCellsOfItsStyle() throws Exception {
        List<ModuleBean> modules = modules();
        TangramBean header = TangramHelper.getTangramHeader2Config("container-oneColumn", "HomeHeaderCell", child(2, 0),
                new TangramBean.StyleBean(), modules);
        // Reads the header back as JSON, so the keys checked are the serialised names.
        JSONObject card = new JSONObject(GSON.toJson(header));
        assertEquals("container-oneColumn", card.getString("type"));
        JSONObject headerCell = card.getJSONArray("items").getJSONObject(0);
        assertEquals("HomeHeaderCell", headerCell.getString("type"));
        assertEquals("服务专区", headerCell.getString("mainName"));
        // More modules than maxItemCount: "更多", and the header carries all of them in the child's style.
        assertEquals("更多", headerCell.getString("subName"));
        // With maxItemCount 2 and four modules, the header's list holds all four, not just two.
        assertEquals(4, headerCell.getJSONArray("list").length());
        assertEquals("06", headerCell.getJSONArray("list").getJSONObject(3).getString("type"));

        // maxItemCount 4 equals the module count, so no "更多" and no list are set.
        TangramItemBean enough = TangramHelper.getTangramHeader2Config("container-oneColumn", "HomeHeaderCell", child(4, 0),
                new TangramBean.StyleBean(), modules).getItems().get(0);
        assertNull(enough.getSubName());
        assertNull(enough.getList());
        // isConfigMore 1 sets "更多" even when the modules fit, and the header then opens the
        // child's page 7.
        TangramItemBean configured = TangramHelper.getTangramHeader2Config("container-oneColumn", "HomeHeaderCell", child(4, 1),
                new TangramBean.StyleBean(), modules).getItems().get(0);
        assertEquals("更多", configured.getSubName());
        assertTrue(configured.isPage());
        assertEquals(7, configured.getPageId());

        // The body keeps maxItemCount cells, each routed by its jump type.
        List<TangramItemBean> cells = TangramHelper.getTangramItems2Modules("06", modules, "3");
        // maxCount "3" keeps m0, m1 and m2 and drops m3.
        assertEquals(3, cells.size());
        assertEquals("1", cells.get(0).getRouteType());
        assertEquals("/search/SearchActivity", cells.get(0).getUrl());
        assertTrue(cells.get(1).isPage());
        assertEquals(38, cells.get(1).getPageId());
        // m2 has jump type 4, and its cell gets the route /news/NewsDetail instead of its own URL.
        assertEquals("/news/NewsDetail", cells.get(2).getUrl());
    }

    @Test
    public void layoutStyleChoosesCellsReuseIdsAndRatios() throws Exception {
        List<ModuleBean> modules = modules();
        // Banner styles: cells from fromIndex up to maxCount, each with its own reuseId; the bean's ratio is kept.
        List<TangramItemBean> banner = TangramHelper.getTangramItems2Modules("BG-02", modules, "3", 1, null);
        assertEquals(2, banner.size());
        assertEquals("m1", banner.get(0).getId());
        assertNotNull(banner.get(0).getReuseId());
        assertNotEquals(banner.get(0).getReuseId(), banner.get(1).getReuseId());
        JSONObject cell = new JSONObject(GSON.toJson(banner.get(1)));
        assertEquals("BG-02", cell.getString("type"));
        // The second banner cell is m2, so its style carries m2's ratio 2:1.
        assertEquals("2:1", cell.getJSONObject("style").getString("ratio"));

        // The floating style gets a width of 80, unless a ratio replaces the style; other styles get no reuseId.
        List<TangramItemBean> floating = TangramHelper.getTangramItems2Modules("XF-01", modules, "0", 0, null);
        assertEquals(4, floating.size());
        assertEquals(80, floating.get(0).getStyle().getWidth());
        assertNull(floating.get(0).getReuseId());
        // Index 2 is m2, whose ratio replaces the style, so it has no width of 80.
        assertEquals(0, floating.get(2).getStyle().getWidth());
        assertEquals("2:1", floating.get(2).getStyle().getRatio());

        // A two-column block above a body that starts at index 2 holds the first two modules, in the given ratio.
        ConfigurationContentBean.NormalLayoutListBean layout = GSON.fromJson("{\"styleCodeValue\":\"WZ-20\",\"content\":" + MODULES + "}",
                ConfigurationContentBean.NormalLayoutListBean.class);
        // The body starts at index 2, so this block takes indices 0 and 1 of the layout's content.
        TangramBean block = TangramHelper.getTangram2Layout("container-twoColumn", "style_common_image", layout, 2,
                new TangramBean.StyleBean(), "161:84");
        assertEquals("container-twoColumn", block.getType());
        assertEquals(2, block.getItems().size());
        assertEquals("style_common_image", block.getItems().get(1).getType());
        // Each cell gets the ratio given to the call, not one from its module.
        assertEquals("161:84", block.getItems().get(1).getStyle().getRatio());

        // One plus N: the first module is the big cell, the rest its children.
        List<TangramItemBean> onePlusN = TangramHelper.getTangramOnePlusNItems2Modules("BG-04", modules, "0", 1);
        // With these arguments there is one big cell, m0, holding the other three modules as
        // children in order.
        assertEquals(1, onePlusN.size());
        assertEquals("m0", onePlusN.get(0).getId());
        assertEquals(3, onePlusN.get(0).getList().size());
        assertEquals("m1", onePlusN.get(0).getList().get(0).getId());
    }
}
