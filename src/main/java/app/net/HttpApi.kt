/*
 * Empty marker interface with no members to implement.
 */
package app.net

interface HttpApi
