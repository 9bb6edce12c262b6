package format

import java.math.BigDecimal
import java.math.RoundingMode

// Cents to yuan with two decimals: 1999 gives "19.99".
fun Int.moneyFormat(): String =
    BigDecimal(this).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString()
