package com.common.lib.net.entity;

import java.util.ArrayList;
import java.util.List;

/** One page of a list answer: its rows, the page size and the count of all rows. */
public class PageDataInfo<T> {
    public List<T> list_data = new ArrayList<>();
    public int list_num;
    public int total_num;
}
