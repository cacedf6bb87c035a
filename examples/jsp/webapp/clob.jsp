<%@ include file="/WEB-INF/spec.jspf" %>
<db:select id="text" connectionSpec="conn"><db:sql>SELECT CAST(REPEAT(NAME, 3) AS CLOB) FROM ITEMS WHERE ID = 1</db:sql></db:select>
<db:getColumn name="text" index="1"/>
