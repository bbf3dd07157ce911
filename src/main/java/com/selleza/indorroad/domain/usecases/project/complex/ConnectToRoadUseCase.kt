/*
 * Logs in to a server at the caller's base URL and turns the HTTP response into a Result. The
 * Result holds either the returned auth value or a failure with a fixed user-facing message.
 */
package com.selleza.indorroad.domain.usecases.project.complex

import com.selleza.indorroad.domain.models.rest.AuthDomain
import com.selleza.indorroad.domain.repositories.RestRepository

class ConnectToRoadUseCase(
    private val restRepository: RestRepository,
) {
    suspend operator fun invoke(url: String, authData: AuthDomain): Result<String> {
        try {
            val response = restRepository.login(
                baseUrl = url,
                authData
            )
            try {
                when(response.code()) {
                    // A missing body or a null authValue triggers the inner return, so an empty
                    // 200 reply becomes a failure instead of success.
                    200 -> {return Result.success(response.body()?.authValue
                        ?: return Result.failure(Exception("Сервер вернул пустой ответ")))}
                    403 -> return Result.failure(Exception("Логин или пароль неверные"))
                    404 -> return Result.failure(Exception("Сервер не найден"))
                    502 -> return Result.failure(Exception("Ошибка в Url"))
                    else -> return Result.failure(Exception("Ошибка(${response.code()}): ${response.errorBody()?.string()}"))
                }
            }catch (e: Exception){
                // Reading errorBody() for unlisted codes can throw; that is reported with the same
                // message as the outer catch.
                return Result.failure(Exception("Неверный Url"))
            }
        }catch (e: Exception){
            // Any exception from the login call itself, such as an unusable URL or connection
            // error, is reported as a bad URL.
            return Result.failure(Exception("Неверный Url"))
        }
    }
}
