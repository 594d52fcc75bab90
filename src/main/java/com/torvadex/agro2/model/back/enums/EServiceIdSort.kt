/*
 * Binds each service entry to a fixed UUID string held in id; the enum itself has no lookup from
 * id back to a constant.
 */
package com.torvadex.agro2.model.back.enums

enum class EServiceIdSort(val id: String) {

    SERVICE_1_PRICE_TREND("3d8508bf-9b94-4b2c-86cb-d4e62663d25f"),
            SERVICE_1_LEGISLATION("3fabad22-5e5f-4d76-9ddf-d3af850019de"),
            SERVICE_1_INFORMATION("c74cb478-10b0-4973-8756-c26e89570b8b"),
            SERVICE_1_WEATHER_REPORTING("2e205e96-89c3-4370-ab65-d117fdb4c12e"),
            SERVICE_1_PROMISE("ba231e1d-61d7-4921-b9d6-9bfea98858ef");


}
