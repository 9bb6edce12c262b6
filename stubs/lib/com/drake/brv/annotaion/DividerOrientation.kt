// Stand-in for drake BRV's DividerOrientation (package spelled "annotaion" as in BRV): how DefaultDecoration spaces items.
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, GRID }
