/*
 * Where the catalog opens; for BookDetail, showDialog reloads when the book changed.
 */
package com.dorderix.novel.module.reader.helper;

public enum  CatalogType {
    BookDetail,
    BookReader,
}
