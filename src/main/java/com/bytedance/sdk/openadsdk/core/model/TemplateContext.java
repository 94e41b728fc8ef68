package com.bytedance.sdk.openadsdk.core.model;

/**
 * Stands for the ad and the place it is shown in, as handed to a template provider when it picks
 * a template. The built-in templates read nothing from it.
 */
public class TemplateContext {
}
