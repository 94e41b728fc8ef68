/*
 * Checks that TemplateProvider maps each style number to a fixed JSON template and that each
 * template is internally consistent. template() fetches a template, summary() reduces it to a
 * short fingerprint, and collect() walks it to gather ids and nodeId references.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class TemplateProviderTest {
    private final TemplateProvider provider = new TemplateProvider();

    /**
     * Always passes a new empty context and 0, so only the style varies.
     */
    private String template(int style) {
        return provider.selectTemplate(new TemplateContext(), 0, style);
    }

    /**
     * The fingerprint joins sdk_version, the main_template id and its first child's id, for
     * example "2.0.0 root c54c94" for style 2; a missing key throws.
     */
    private static String summary(String template) {
        JSONObject parsed = new JSONObject(template);
        JSONObject main = parsed.getJSONObject("main_template");
        return parsed.getJSONObject("template_info").getString("sdk_version") + " " + main.getString("id")
                + " " + main.getJSONArray("children").getJSONObject(0).getString("id");
    }

    @Test
    public void eachStyleGetsItsTemplate() {
        assertEquals("2.0.0 root c54c94", summary(template(2)));
        assertEquals("2.0.0 root 6cf38b", summary(template(4)));
        assertEquals("2.0.0 frame_layout VideoPlaceholder", summary(template(15)));
        assertEquals("1.0.0 flex_layout bg_image", summary(template(3)));
        // Styles 5 and 16 share style 3's template.
        assertEquals(template(3), template(5));
        assertEquals(template(3), template(16));
        // Unlisted styles, including negatives and the int maximum, fall back to style 2's
        // template.
        for (int style : new int[] {0, 1, -1, Integer.MAX_VALUE}) {
            assertEquals(template(2), template(style));
        }
    }

    @Test
    public void everyNodeIdNamesANodeOfItsTemplate() {
        for (int style : new int[] {2, 4, 15, 3}) {
            JSONObject parsed = new JSONObject(template(style));
            assertTrue(parsed.getJSONObject("template_info").has("sdk_version"));
            Set<String> ids = new HashSet<>();
            Set<String> nodeIds = new HashSet<>();
            collect(parsed.getJSONObject("main_template"), ids, nodeIds);
            // Every nodeId must match some id in the same template; on failure the message lists
            // both sets.
            assertTrue("style " + style + ": nodeIds " + nodeIds + ", ids " + ids, ids.containsAll(nodeIds));
        }
    }

    private static void collect(Object value, Set<String> ids, Set<String> nodeIds) {
        if (value instanceof JSONArray) {
            for (Object item : (JSONArray) value) {
                collect(item, ids, nodeIds);
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // An id or nodeId value is recorded and not descended into; any other value is walked,
            // so nested arrays and objects are covered and scalars are ignored.
            for (String key : object.keySet()) {
                if (key.equals("id")) {
                    ids.add(object.getString(key));
                } else if (key.equals("nodeId")) {
                    nodeIds.add(object.getString(key));
                } else {
                    collect(object.get(key), ids, nodeIds);
                }
            }
        }
    }
}
