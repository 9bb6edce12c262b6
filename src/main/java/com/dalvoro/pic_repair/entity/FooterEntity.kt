/*
 * Declares an empty entity type with no fields or behavior.
 */
package com.dalvoro.pic_repair.entity

class FooterEntity {
}
