/*
 * Sign-up kinds; each CreateUser subtype passes one to its base constructor.
 */
package com.quavora.veryable.repositories.user.helpers

enum class CreateUserType {
  REGULAR, SOCIAL
}
