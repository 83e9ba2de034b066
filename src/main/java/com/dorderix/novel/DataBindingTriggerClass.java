/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dorderix.novel;

public class DataBindingTriggerClass {
}
