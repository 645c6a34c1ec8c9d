package app.client

/**
 * Backend client for the account, handed to AccountRepositoryImpl.
 */
interface AccountClient
