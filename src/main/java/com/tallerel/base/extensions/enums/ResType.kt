package com.tallerel.base.extensions.enums

/**
 * Android resource types; each constant's name, lowercased, is the type name that
 * Resources.getIdentifier takes.
 */
enum class ResType {
    ANIM,
    COLOR,
    DIMEN,
    DRAWABLE,
    ID,
    LAYOUT,
    MIPMAP,
    RAW,
    STRING,
    STYLE
}
