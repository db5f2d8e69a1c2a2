/*
 * Gson reads the "purchase_orders" JSON array into a list of orders.
 */
package com.obnetix.app.model.data.finance

import com.google.gson.annotations.SerializedName

class PurchaseOrdersResult(
    @SerializedName("purchase_orders")
    val purchaseOrders: List<PurchaseOrder>
)
