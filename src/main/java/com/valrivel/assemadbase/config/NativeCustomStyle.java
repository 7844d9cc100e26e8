package com.valrivel.assemadbase.config;

/**
 * Style a union's self-rendered ad is drawn with (set on the union's ad model).
 */
public class NativeCustomStyle {
}
