package app.signin

/** Kotlin callers copy the Java state with named arguments; unnamed fields keep their values. */
internal fun SignInState.copy(
  loading: Boolean = this.loading,
  email: String = this.email,
  password: String = this.password,
  errors: Map<String, String> = this.errors,
): SignInState = SignInState(loading, email, password, errors)
