/*
 * Wraps a list of items and answers ItemSource queries from it. The list is either parsed from a
 * JSONArray into JsonItem objects or taken as given. The first item's isStatic result picks the
 * result type.
 */
package viewmodel.support;

import source.ItemSource;
import content.ItemContent;
import json.JsonItem;
import results.MultiItemResult;
import results.Result;
import results.SingleItemResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemList implements ItemSource {
    public final List items;

    public ItemList(JSONArray jsonArr) {
        ArrayList list = new ArrayList<>();
        if (jsonArr != null) {
            for(int i = 0; i < jsonArr.length(); ++i) {
                // optJSONObject returns null for entries that are not objects, so those entries
                // are skipped. A null array gives an empty list.
                JSONObject jsonItem = jsonArr.optJSONObject(i);
                if (jsonItem != null) {
                    list.add(new JsonItem(jsonItem));
                }
            }
        }
        this.items = list;
    }

    @Override
    public final boolean isSingleItem() {
        return this.items.size() == 1 && ((ItemContent)this.items.get(0)).isStatic();
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Result resolveContent() {
        // Needs at least one item, because get(0) throws on an empty list.
        return ((ItemContent)this.items.get(0)).isStatic() ? (Result)(new MultiItemResult(1, this.items)) : (Result)(new SingleItemResult(this.items));
    }

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
