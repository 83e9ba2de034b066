/*
 * Names the two kinds of purchase record list, each with its own endpoint and display strings.
 */
package com.dorderix.novel.module.mine.purchaseRecord;

public enum PurchaseType {
    Coin,
    Bound
}
