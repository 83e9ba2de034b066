/*
 * Share targets. ShareHelper maps each one to its own share path.
 */
package com.dorderix.novel.help.share;

public enum ShareType {
    facebook,
    twitter,
    copy,
    other,
    ;
}
