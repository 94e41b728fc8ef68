/*
 * Prints the template TemplateProvider selects for each command-line style number, passing an
 * empty context and 0 as the other arguments.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;

/** Prints the built-in template for each ad style number given as an argument. */
public class TemplateExample {
    public static void main(String[] args) {
        TemplateProvider provider = new TemplateProvider();
        for (String arg : args) {
            // Non-numeric arguments throw NumberFormatException, which ends the run.
            int style = Integer.parseInt(arg);
            System.out.println("style " + style + ":");
            System.out.println(provider.selectTemplate(new TemplateContext(), 0, style));
        }
    }
}
