package com.zallador.xci.sdomapping.config;

/**
 * One destination path of a mapping with its source paths and its type (clear, merge or append):
 * the map item of 009_service's stylesheet generator, read here from the same mapping format.
 */
public class MapItem extends com.zallador.xci.service.stylesheet.generator.MapItem {
}
