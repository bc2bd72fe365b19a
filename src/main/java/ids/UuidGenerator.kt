package ids

import java.util.Locale
import java.util.UUID

/**
 * Утилита для генерации UUID и контрольной суммы.
 */
object UuidGenerator {

    /**
     * Генерирует случайный UID в формате:
     *   XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX## (здесь ## — контрольная сумма)
     */
    fun generate(): String {
        // Dashes are stripped so formatUuid gets exactly 32 hex characters and puts them back in
        // the 8-4-4-4-12 layout.
        val uuid = UUID.randomUUID().toString().replace("-", "")
        val formatted = formatUuid(uuid)
        // The checksum is taken over the dashed string, so dashes count as position indices but
        // add 0 to the sum.
        return formatted + checksum(formatted)
    }

    /**
     * Форматирует 32-символьную HEX-строку в стандартный UUID-шаблон:
     *   8-4-4-4-12 символов
     */
    fun formatUuid(hex: String): String =
        hex.section(0, 8) + "-" +
                hex.section(8, 12) + "-" +
                hex.section(12, 16) + "-" +
                hex.section(16, 20) + "-" +
                hex.substring(20)

    /**
     * Простейшая контрольная сумма:
     * складываем HEX-цифры с весами 1 и 2, потом берём остаток по модулю 100.
     * Возвращаем двузначную строку, с ведущим нулём.
     */
    fun checksum(uid: String): String {
        var sum = 0
        uid.forEachIndexed { idx, ch ->
            val digit = ch.digitToIntOrNull(16) ?: 0
            // Even positions weigh 1 and odd positions weigh 2. For "a1", that is 10*1 + 1*2 = 12,
            // giving "12".
            val weight = if (idx % 2 == 0) 1 else 2
            sum += digit * weight
        }
        // The sum is never negative, so the result is 0..99 and "%02d" always yields two digits,
        // e.g. 7 gives "07".
        val result = sum % 100
        return String.format(Locale.ENGLISH, "%02d", result)
    }

    /** Подстрока с позиции [start] (включительно) до [end] (не включительно). */
    fun String.section(start: Int, end: Int): String = substring(start, end)
}
