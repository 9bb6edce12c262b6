/*
 * Rewrites CharSequence text by regex matches, either attaching spans to each match or splicing
 * replacement text in, and attaches spans while avoiding a duplicate of the same span class.
 * replaceString escapes a literal and delegates to replaceRegex, which calls the replacement
 * lambda once per match and, by the type of its result, routes to setSpanIf or to a
 * SpannableStringBuilder replace. A running offset keeps match ranges, found on the unedited
 * input, aligned with the edited text. Spannable input is edited in place and other input is
 * copied, so callers must use the returned value.
 */
package spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Escaping makes oldValue match literally; n becomes findAll's start index, so matches that begin
 * before that character offset are skipped.
 */
fun CharSequence.replaceString(
        oldValue: String,
        ignoreCase: Boolean = false,n: Int = 0,
        replacement: (MatchResult) -> Any?
): CharSequence = replaceRegex(
        if (ignoreCase) Regex(Regex.escape(oldValue), RegexOption.IGNORE_CASE) else Regex(
            Regex.escape(oldValue)
        ),
        occurrenceCount = n, replacement = replacement
)

fun CharSequence.replaceRegex(
        regex: Regex,
        expandGroups: Boolean = false,
        occurrenceCount: Int = 0,
        replacement: (MatchResult) -> Any?
): CharSequence
{
    // Matches come from the unedited input, so their ranges need the diff offset below.
    val matches = regex.findAll(this, occurrenceCount)
    if(matches.count() == 0) {
        return this
    }
    // Spannable input is edited in place; other input is copied.
    var spannable = this as? Spannable ?: SpannableStringBuilder(this)
    // diff is the net length change from earlier text replacements. Example: "x" at 0 replaced by
    // "xyz" gives diff 2, so a later match at 5..6 maps to 7 until 9, exclusive.
    var diff = 0
    matches.forEach { match ->
        val range = match.range
        // Null leaves the match alone; list or array elements and other non-text objects become
        // spans over the match, while a CharSequence replaces its text.
        val explicitValue = replacement(match)
        explicitValue?.let {
            when(it){
                is List<*> -> {
                    it.forEach { s ->
                        s?.let {
                            spannable.setSpanIf(s,diff+range.first,diff+range.last+1)
                        }
                    }
                }
                is Array<*> ->{
                    it.forEach { s->
                        s?.let {
                            spannable.setSpanIf(s,diff+range.first,diff+range.last+1)
                        }
                    }
                }
                is CharSequence ->{
                    var currentText: CharSequence = it
                    // destructured holds only the capture groups, so placeholder $0 takes group
                    // 1's value.
                    val groupValues = match.destructured.toList()
                    if(expandGroups && groupValues.isNotEmpty()){
                        var templateSpans : Array<out Any>? = null
                        // String replace drops spans, so a Spanned template's spans are saved for
                        // reapplying over the whole result.
                        if(it is Spanned){
                            templateSpans = it.getSpans(0,it.length,Any::class.java)
                        }
                        groupValues.forEachIndexed { index, s ->
                            // 将 $index 占位符替换为对应分组的值
                            val placeholder = Regex("\\\$$index")
                            if(placeholder.containsMatchIn(currentText)){
                                // escapeReplacement makes $ and backslash in the group value
                                // literal.
                                currentText = currentText.replace(placeholder,Regex.escapeReplacement(s))
                            }
                        }
                        if(templateSpans!=null){
                            // An unedited template keeps its own spans; otherwise the first saved
                            // span wraps the String into a builder and later ones edit that
                            // builder.
                            if(currentText!==it){
                                templateSpans.forEach { obj ->
                                    if(currentText is Spannable){
                                        currentText.setSpanIf(obj)
                                    }else{
                                        currentText = SpannableStringBuilder(currentText).also {s ->
                                            s.setSpanIf(obj)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A Spannable that is not a builder is copied once, and later matches edit the
                    // copy.
                    if(spannable !is SpannableStringBuilder){
                        spannable = SpannableStringBuilder(spannable)
                    }
                    (spannable as SpannableStringBuilder).replace(diff+range.first,
                        range.first+diff+match.value.length,currentText)
                    diff += currentText.length - match.value.length
                }
                else ->{
                    spannable.setSpanIf(it,diff+range.first,diff+range.last+1)
                }
            }
        }
    }
    return spannable
}

fun CharSequence.setSpanIf(span: Any?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence =
    setSpanIf(span, 0, this.length, flags)

/**
 * Returns this for a null span, otherwise the Spannable that received the spans, a new copy if
 * this was not Spannable.
 */
fun CharSequence.setSpanIf(span: Any?,start:Int,end:Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence{
    if(span == null) return this
    var spannable = this as? Spannable ?: SpannableStringBuilder(this)
    when(span){
        is Array<*> ->{
            span.forEach {
                it?.let {
                    // The first overlapping span of the same class decides: none means set, equal
                    // bounds mean no change and the new object is not attached, other bounds mean
                    // that one span is swapped for the new one.
                    val list = spannable.getSpans(start, end, it.javaClass)
                    val eSpan = list.getOrNull(0)
                    if(eSpan == null){
                        spannable.setSpan(it,start,end,flags)
                    }else{
                        val spanStart = spannable.getSpanStart(eSpan)
                        val spanEnd = spannable.getSpanEnd(eSpan)
                        if(spanStart!=start || spanEnd!=end){
                            spannable.removeSpan(eSpan)
                            spannable.setSpan(it,start,end,flags)
                        }
                    }
                }
            }
        }
        is List<*> ->{
            span.forEach {
                it?.let {
                    // Same rule as the array branch.
                    val list = spannable.getSpans(start, end, it.javaClass)
                    val eSpan = list.getOrNull(0)
                    if(eSpan == null){
                        spannable.setSpan(it,start,end,flags)
                    }else{
                        val spanStart = spannable.getSpanStart(eSpan)
                        val spanEnd = spannable.getSpanEnd(eSpan)
                        if(spanStart!=start || spanEnd!=end){
                            spannable.removeSpan(eSpan)
                            spannable.setSpan(it,start,end,flags)
                        }
                    }
                }
            }
        }
        else  ->{
            val list = spannable.getSpans(start, end, span.javaClass)
            val eSpan = list.getOrNull(0)
            if(eSpan == null){
                spannable.setSpan(span,start,end,flags)
            }else{
                val spanStart = spannable.getSpanStart(eSpan)
                val spanEnd = spannable.getSpanEnd(eSpan)
                if(spanStart!=start || spanEnd!=end){
                    spannable.removeSpan(eSpan)
                    spannable.setSpan(span,start,end,flags)
                }
            }
        }
    }
    return spannable
}
