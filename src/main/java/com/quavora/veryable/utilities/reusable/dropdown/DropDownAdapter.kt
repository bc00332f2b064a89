package com.quavora.veryable.utilities.reusable.dropdown

import android.content.Context
import android.widget.ArrayAdapter

/** The list a VryDropDown offers: one plain text row per item. */
class DropDownAdapter(context: Context, items: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items)
