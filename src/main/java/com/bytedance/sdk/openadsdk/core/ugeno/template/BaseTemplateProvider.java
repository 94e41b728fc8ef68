/*
 * Defines the one protected hook that subclasses implement to return a template string.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.TemplateContext;

/**
 * Base of the classes that hand a renderer a layout template. A subclass picks the template from
 * the context and the two ints it is given.
 */
public abstract class BaseTemplateProvider {
    /**
     * TemplateProviderTest parses the returned string as JSON.
     */
    protected abstract String selectTemplate(TemplateContext templateContext, int i, int adType);
}
