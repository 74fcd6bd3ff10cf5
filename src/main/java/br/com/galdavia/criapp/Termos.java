/*
 * Shows one fixed Portuguese-language document on a single screen: numbered terms of use, a list
 * of prohibited sales, cancellation and refund rules, and a privacy policy with its definitions.
 * When Android creates the activity, onCreate inflates the layout, looks up one text view in it
 * and assigns the whole document to it as one string literal. The class keeps no fields and
 * handles no input or clicks, so nothing is shared between calls and the screen only displays. The
 * layout must be inflated before the view lookup, because the lookup searches the inflated view
 * tree.
 */
package br.com.galdavia.criapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen subclass of AppCompatActivity with no fields and no other members than onCreate, so its
 * whole behaviour is the one-time setup done there. Like any activity it has to be declared in the
 * app manifest to be started, and another screen has to launch it. Leaving it is the platform's
 * default back handling, since nothing here overrides it.
 */
public class Termos extends AppCompatActivity {
    /**
     * The annotation makes the build fail if this method ever stops matching the superclass
     * signature, which would otherwise leave the text unset without any error. The system calls
     * onCreate on every creation of the activity, including re-creation after rotation or other
     * configuration changes. savedInstanceState is null on the first creation and may hold saved
     * view state later, but it is not read here. The text is a constant, so setting it again on
     * each re-creation gives the same result, and no state needs to be kept between instances.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first. AppCompatActivity sets up its delegate and theme
        // handling there, and restores any saved state. Skipping it makes the platform throw
        // SuperNotCalledException once onCreate returns, so the screen never opens.
        super.onCreate(savedInstanceState);
        // Inflates activity_termos and attaches it as the window content. This must happen before
        // findViewById on the next line. That lookup only searches the view tree installed here,
        // so swapping the two lines would make it return null, and the setText call would then
        // throw a NullPointerException.
        setContentView(R.layout.activity_termos);
        // The lookup relies on the layout holding a view with id tx that is a TextView or a
        // subclass of it. If the id is missing, the result is null and setText fails with a
        // NullPointerException. If the view is some other type, the generic return value fails its
        // cast with a ClassCastException when it is assigned here. Nothing in this class makes the
        // text scrollable, so whether a reader can reach the end of this long text depends
        // entirely on how the layout wraps or configures this view.
        TextView tx = findViewById(R.id.tx);
        tx.setText("TERMOS E USOS:\n" +
                "\n" +
                "Estes Termos e Usos (doravante denominados “Termos e Usos”) regulamenta o uso dos aplicativos Lojix e Lojix Gerenciador, cujo nomes dos pacotes publicados na Play Store br.com.galdavia.criapp e com.dgsistemas.criappstore (doravante, “LOJIX”) que EXEMPLO SISTEMAS LTDA, pessoa jurídica com sede na cidade de Cidade Exemplo, inscrita no CNPJ sob o nº 00.000.000/0000-00 oferece aos seus USUÁRIOS.\n" +
                "\n" +
                " \n" +
                "\n" +
                "1) Qualquer pessoa, física ou jurídica, doravante nominada USUÁRIO, que pretenda utilizar os serviços do LOJIX, deverá aceitar as Cláusulas de Uso e todas as demais políticas e princípios que as regem.\n" +
                "\n" +
                " \n" +
                "\n" +
                "2) A ACEITAÇÃO DESTES TERMOS E CONDIÇÕES GERAIS É INDISPENSÁVEL À UTILIZAÇÃO DO APLCATIVO E SERVIÇOS PRESTADOS PELA LOJIX. O USUÁRIO deverá ler, certificar-se de haver entendido e aceitar todas as disposições estabelecidas nos Termos e Condições e na Política de Privacidade, para que então seja efetuado com sucesso seu cadastro como USUÁRIO da LOJIX.\n" +
                "\n" +
                " \n" +
                "\n" +
                "II – DO USUÁRIO:\n" +
                "\n" +
                "3) Os serviços da LOJIX somente estão disponíveis para as pessoas que tenham plena capacidade de fato para contratar. Dessa forma, não podem efetuar cadastro pessoas menores de 18 anos ou acometidas por outras incapacidades inscritas nos artigos 3º e 4º do Código Civil Brasileiro, salvo se devidamente representadas ou assistidas.\n" +
                "\n" +
                " \n" +
                "\n" +
                "4) As pessoas jurídicas efetuarão seus cadastros por meio de representante legal.\n" +
                "\n" +
                " \n" +
                "\n" +
                "5) O USUÁRIO se compromete a fornecer seus dados pessoais de forma verdadeira e precisa, devendo atualizá-los sempre que ocorrer alguma alteração.\n" +
                "\n" +
                " \n" +
                "\n" +
                "6) A LOJIX não se responsabiliza pela veracidade das informações prestadas por seus USUÁRIOS, sendo deles toda a responsabilidade por seu conteúdo.\n" +
                "\n" +
                " \n" +
                "\n" +
                "7) A LOJIX pode checar a veracidade dos dados cadastrais de um USUÁRIO a qualquer tempo. Caso constate haver entre eles dados incorretos ou inverídicos, ou ainda caso o USUÁRIO se furte ou se negue a enviar os documentos requeridos, a LOJIX poderá bloquear o perfil do USUÁRIO, até que a irregularidade seja sanada.\n" +
                "\n" +
                " \n" +
                "\n" +
                "8) O USUÁRIO acessará sua conta através de login e senha, comprometendo-se a não informar a terceiros esses dados, responsabilizando-se integralmente pelo uso que deles seja feito.\n" +
                "\n" +
                " \n" +
                "\n" +
                "9) O USUÁRIO compromete-se a notificar a LOJIX imediatamente, através de comunicação em que fique certificado o recebimento pela LOJIX, a respeito de qualquer uso não autorizado de sua conta, bem como o acesso não autorizado por terceiros a mesma. O USUÁRIO será o único responsável pelas operações efetuadas em sua conta, uma vez que o acesso à mesma só será possível mediante a senha pessoal do USUÁRIO.\n" +
                "\n" +
                " \n" +
                "\n" +
                "10) O login que o USUÁRIO utiliza na LOJIX não poderá guardar semelhança com o nome LOJIX, tampouco poderá ser utilizado qualquer login considerado ofensivo, bem como os que contenham dados pessoais do USUÁRIO ou alguma URL ou endereço eletrônico.\n" +
                "\n" +
                " \n" +
                "\n" +
                "11) A LOJIX não se resposábiliza por quaisquer ilegalidade originada pelo USUÁRIO cabendo o mesmo assumir todas e quaisquer infração ou crime cometido através do serviço oferecido.\n" +
                "\n" +
                " \n" +
                "\n" +
                "III – DO SERVIÇO PRESTADO:\n" +
                "\n" +
                "12) A LOJIX é um aplicativo que possui como objetivo criar lojas  virtuais com ou sem delivery local além do serviço de chat para seus USUÁRIOS, mediante remuneração, nos moldes dos planos cadastrados no APLICATIVO.\n" +
                "\n" +
                " \n" +
                "\n" +
                "13) O serviços disponibilizados pela LOJIX são remunerados através de um sistema de assinatura terceirizado denominado pagar.me cujo endereço eletrônico https://pagar.me na qual tem total responsabilidade em cobrar todas as faturas dos clientes, através de cartão de crédito ou boleto bancário enviado para o e-mail de login do Usuário.\n" +
                "\n" +
                " \n" +
                "\n" +
                "14)) Caso haja a não constatação de pagamento da fatura por parte do Usuário apartir de 20 dias após a data de vencimento a LOJIX pode promover a suspensão do serviço prestado, bem como após 90 dias pode converter a assinatura ao plano GRATUITO, fazendo todos os ajustes no banco de dados do cliente para se adequar a este plano, como por exemplo a exclusão de produtos além do limite oferecido.\n" +
                "\n" +
                " \n" +
                "\n" +
                "15)) Caso o Usuário deseje cancelar o plano contratado o mesmo deve faze-lo através do menu Ajustes > Loja > Cancelar assinatura, ou entrando em contato com um de nossos canais de atendimento.\n" +
                "\n" +
                " \n" +
                "\n" +
                "16) Em razão do exposto na clausula 12 não haverá reembolso proporcional do montante pago pelo Usuário, caso seja feita a rescisão do contrato antes do término do prazo concedido para utilização dos serviços fornecidos pela LOJIX.\n" +
                "\n" +
                " \n" +
                "\n" +
                "17) Antes de contratar os serviços, os USUÁRIOS possuem a prerrogativa de utilizar todos os recursos da LOJIX por 30 (trinta) dias gratuitos, utilizando o plano FREE, que após este período possui uma cobrança únca de R$ 15,00 pagos somente via boleto bancário. O não pagamento desta taxa pode gerar a suspensão do serviço.\n" +
                "\n" +
                " \n" +
                "\n" +
                "18) Os USUÁRIOS não possuem vínculos de permanência com os serviços prestados, podendo, assim, cancelá-los caso desejem, mediante notificação escrita, virtual ou não, com confirmação de recebimento.\n" +
                "\n" +
                " \n" +
                "\n" +
                "19) A LOJIX poderá mudar os valores citados neste contrato ou modificar quaisquer de suas clausulas, mediante notificação previa enviada aos USUÁRIOS.\n" +
                "\n" +
                " \n" +
                "\n" +
                "20) Pagamentos realizados por depósito bancário só serão confirmados após o envio e localização do comprovante de depósito do mesmo. A LOJIX não se responsabiliza por eventuais bloqueios ocasionados pela não localização de pagamentos feitos deste modo. É obrigação do USUÁRIO que optou por este método de pagamento enviar o comprovante para a LOJIX e confirmar o recebimento do mesmo.\n" +
                "\n" +
                " \n" +
                "\n" +
                "21) Não será permitido o anúncio de serviços ou imagens ilícitas, imorais, discriminatórias ou que violem direitos autorais de terceiros como, por exemplo, relacionadas a pornografia infantil e racismo, entre outras. Bem como será proibida a exposição à venda de produtos destinados a práticas criminosas, substancias entorpecentes ou farmacológicas ilícitas ou de venda restrita pela Anvisa, podendo a LOJIX retirá-los do ar imediatamente.\n" +
                "\n" +
                " \n" +
                "\n" +
                "22) Caso algum terceiro notifique a LOJIX alegando o cometimento de violação de propriedade intelectual/industrial por algum de seus USUÁRIOS, através de anúncios em seus respectivos aplicativos, A LOJIX reserva-se no direito de, averiguada a denúncia, retirar o aplicativo do ar imediatamente, mediante comunicação posterior ao USUÁRIO.\n" +
                "\n" +
                " \n" +
                "\n" +
                "23) A qualquer momento a LOJIX poderá, a seu exclusivo critério, suspender ou interromper por prazo indeterminado os serviços prestados ao USUÁRIO, em casos de suspeita de cometimento de fraudes ao consumidor, fundamentada por denúncias de qualquer tipo, notificações judiciais e/ou extrajudiciais, citações em processos de responsabilidade a qualquer título.\n" +
                "\n" +
                " \n" +
                "\n" +
                "24) Caso sejam detectados acessos robóticos e/ou ilegais na loja virtual do USUÁRIO, a LOJIX poderá bloquear automaticamente a loja por tempo indeterminado por medidas de segurança.\n" +
                "\n" +
                " \n" +
                "\n" +
                "25) A LOJIX não se responsabiliza por qualquer dano, prejuízo ou perda sofridos pelo USUÁRIO em razão de falhas na internet, no sistema ou no servidor utilizados pelo USUÁRIO, decorrentes de condutas de terceiros, caso fortuito ou força maior. A LOJIX também não será responsável por qualquer vírus que ataque o equipamento do USUÁRIO em decorrência do acesso, utilização ou navegação na internet ou devido a transferências de dados, arquivos, imagens, textos ou áudio.\n" +
                "\n" +
                " \n" +
                "\n" +
                "26) A LOJIX se responsabiliza apenas pelos serviços oferecidos no seu portal, não oferecendo suporte a quaisquer produtos adquiridos em outras empresas, não assumindo prejuízo algum devido à impossibilidade de instalação ou danos a loja, devido à utilização incorreta de códigos oferecido por terceiros.\n" +
                "\n" +
                " \n" +
                "\n" +
                "27) A LOJIX não possui qualquer relação com a atividade desenvolvida pelos USUÁRIOS no aplicativo, ficando sua responsabilidade restrita ao desenvolvimento funcional do aplicativo.\n" +
                "\n" +
                " \n" +
                "\n" +
                "28) A LOJIX não realiza a alteração de plano de pagamento diverso para o plano Loja Inicial, uma vez que este plano está disponível apenas para aqueles clientes que nunca utilizaram os serviços prestados pela LOJIX.\n" +
                "\n" +
                " \n" +
                "\n" +
                "IV – DAS DISPOSIÇÕES FINAIS:\n" +
                "\n" +
                "29) Estes Termos e Condições Gerais não geram nenhum contrato de sociedade, de mandato, franquia ou relação de trabalho entre a LOJIX e o USUÁRIO. O USUÁRIO manifesta ciência de que a LOJIX não é parte de nenhuma transação realizada entre USUÁRIOS, nem possui controle algum sobre a qualidade, segurança ou legalidade dos produtos ou serviços anunciados pelos USUÁRIOS, sobre a veracidade ou exatidão dos anúncios elaborados pelos USUÁRIOS, e sobre a capacidade dos USUÁRIOS para negociar.\n" +
                "\n" +
                " \n" +
                "\n" +
                "30) O conteúdo deste instrumento poderá ser modificado livremente pela LOJIX por meio de comunicação eletrônica aos USUÁRIOS, passando os novos termos a valer desde a data em que forem veiculados no site da LOJIX, reservando-se ao USUÁRIO o direito de permanecer cadastrado ou simplesmente solicitar sua exclusão.\n" +
                "\n" +
                " \n" +
                "\n" +
                "31) Todo o conteúdo, como, por exemplo, textos, programas de computador, sons, fotografias e outros materiais disponíveis na LOJIX, marcas, patentes, modelos, desenhos industriais, a aparência, a organização e a estrutura da LOJIX são protegidas pela legislação de propriedade intelectual aplicável e não infringem qualquer lei ou norma a que estejam subordinadas, contratos, documentos, acordos dos quais faz parte, bem como não infringe direitos de terceiros. A violação de tais direitos ensejará a respectiva reparação integral dos danos aos prejudicados, seja a LOJIX, seus USUÁRIOS e/ou terceiros.\n" +
                "\n" +
                " \n" +
                "\n" +
                "32) É vedado ao USUÁRIO modificar, copiar, distribuir, transmitir, exibir, realizar, reproduzir, publicar, disponibilizar, licenciar ou criar obras derivadas a partir das informações coletadas no site LOJIX, bem como transferir ou vender tais informações, software, produtos ou serviços, sob pena de violação do presente termo e infração legal.\n" +
                "\n" +
                " \n" +
                "\n" +
                "33)) Fica eleito, para dirimir eventuais dúvidas e resolver os conflitos oriundos deste contrato, o foro da Cidade de Belo Horizonte, Estado de Minas Gerais, com renúncia a qualquer outro, por mais privilegiado que seja, salvo os USUÁRIOS que se enquadrem no conceito legal de consumidor e optem pela prerrogativa legal.\n" +
                "\n" +
                " \n" +
                "\n" +
                "34) Os casos omissos neste instrumento serão resolvidos de conformidade com as disposições legais aplicáveis à espécie.\n" +
                "\n" +
                " \n" +
                "\n" +
                "35) Os casos omissos neste instrumento serão resolvidos de conformidade com as disposições legais aplicáveis à espécie.\n" +
                "\n" +
                " \n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "PROIBIÇÕES\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "É proibido comercializar qualquer produto ilicito bem como de origem ilicita ou duvidosa cabendo aos autores toda a responsabilidade. Todo e qualquer material considerado ilicito pela equipe LOJIX será deletado sem aviso prévio de nossos servidores.\n" +
                "\n" +
                "É proibido a comercialização de material pornográfico, nudez  e similares.\n" +
                "\n" +
                "É proibido a comercialização de qualquer produto pirata, de origem duvidosa ou sem comprovante fiscal.\n" +
                "\n" +
                "É proibido a comercialização de armas de fogo, munições e material bélico.\n" +
                "\n" +
                "É proibido a comercialização de bebidas alcoólicas e cigarros á menores de 18 anos.\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "POLITICA DE CANCELAMENTO\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "O cancelamento da assinatura oferecida pelo aplicativo Lojix Gerenciador pode ser realizada a qualquer momento das seguintes formas:\n" +
                "\n" +
                "   - Através do menu Ajustes > Loja > Cancelar assinatura.\n" +
                "\n" +
                "   - Enviando um e-mail para suporte@loja.example informando que deseja o cancelamento da assinatura contratada, deve ser usado o mesmo e-mail que o usuário usou para se cadastrar e fazer login no aplicativo. Este procedimento serve como confirmação do usuário real.\n" +
                "\n" +
                "   - Caso não seja possível acessar nenhum dos metodos anteriores deve ser enviado um e=mail para suporte@loja.example informando o e-mail de login, nome da loja, município, UF e um telefone para que possamos entrar em contato para confirmação de dados.\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "REEMBOLSO\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "Solicitações de reembolso podem ser realizadas após o cancelamento enviando e-mail para suporte@loja.example informando o e-mail de login, o id da assinatura e as informações para depósito como nome completo, banco, agência, operação e conta. O valor a ser devolvido será descontados os dias de utilização até a data que foi solicitada o cancelamento.\n" +
                "\n" +
                "O prazo para ressarcimento do valor calculado de reembolso é de 45 dias após a solicitação. Caso não seja concluído neste prazo o usuário deve entrar em contato para saber se ouve alguma divergência na tentativa de depósito.\n" +
                "\n" +
                "Caso o nome completo do titular da conta bancária não corresponda ao informado no e-mail, a Lojix não deposita o valor, que informará ao usuário sobre o ocorrido.\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                " \n" +
                "\n" +
                "POLITICA DE PRIVACIDADE\n" +
                "\n" +
                "\u200b\n" +
                "\n" +
                "Tipos de dados coletados\n" +
                "\n" +
                "Entre os tipos de dados pessoais que este aplicativo recolhe, por si só ou por meio de terceiros, estão: e-mail, nome, sobrenome, CPF, CNPJ, endereço, localização via GPS, telefones, fotos com uso da câmera, armazenamento interno(no ato da publicação de fotos de produtos), informações dos contatos e dados de uso.\n" +
                "\n" +
                "Outros dados pessoais recolhidos podem ser descritos em outras seções desta política de privacidade ou pelo texto explicativo específico apresentado no contexto da coleta de dados.\n" +
                "\n" +
                "Os dados pessoais podem ser livremente fornecidos pelo usuário, ou coletados automaticamente quando se utiliza este aplicativo.\n" +
                "\n" +
                "Qualquer uso de cookies - ou de outras ferramentas de rastreamento - pelo aplicativo ou pelos proprietários dos serviços terceirizados utilizados por ele, salvo indicação em contrário, servem para identificar os usuários e lembrar as suas preferências, com o único propósito de fornecer os serviços requeridos por eles.\n" +
                "\n" +
                "O não fornecimento de determinados dados pessoais pode tornar impossível para este aplicativo prestar os seus serviços.\n" +
                "\n" +
                "Os dados pessoais fornecidos pelo usuário podem ser enviados para usuários da versão Lojix Gerenciador dentro do funcionamento de solicitações de produtos e compras, bem como pode ser visualizados em geração de relatórios e histórico de compras realizadas.\n" +
                "\n" +
                "O usuário assume a responsabilidade pelos dados pessoais de terceiros publicados ou compartilhados por meio deste serviço LOJIX e confirma que tem o consentimento da parte terceira para fornecer dados para o proprietário.\n" +
                "\n" +
                "Modo e local de processamento dos dados\n" +
                "\n" +
                "Método de processamento\n" +
                "\n" +
                "O controlador de dados processa os dados de usuários de forma adequada e tomará as medidas de segurança adequadas para impedir o acesso não autorizado, divulgação, alteração ou destruição não autorizada dos dados.\n" +
                "\n" +
                "O processamento de dados é realizado utilizando computadores e /ou ferramentas de TI habilitadas, seguindo procedimentos organizacionais e meios estritamente relacionados com os fins indicados. Além do controlador de dados, em alguns casos, os dados podem ser acessados por certos tipos de pessoas envolvidas com a operação do aplicativo (administração, vendas, marketing, administração legal do sistema) ou pessoas externas (como fornecedores terceirizados de serviços técnicos, carteiros, provedores de hospedagem, empresas de TI, agências de comunicação) nomeadas, quando necessário, como processadores de dados por parte do proprietário. A lista atualizada destas partes pode ser solicitada a partir do controlador de dados a qualquer momento.\n" +
                "\n" +
                "Lugar\n" +
                "\n" +
                "Os dados são processados nas sedes de operação do controlador de dados, e em quaisquer outros lugares onde as partes envolvidas com o processamento estejam localizadas. Para mais informações, por favor entre em contato com o controlador de dados.\n" +
                "\n" +
                "Período de conservação\n" +
                "\n" +
                "Os dados são mantidos pelo período necessário para prestar o serviço solicitado pelo usuário, ou pelos fins descritos neste documento, e o usuário pode solicitar ao controlador de dados para que os suspendam ou os removam.\n" +
                "\n" +
                "O Uso dos dados coletados\n" +
                "\n" +
                "Os dados relativos ao usuário são coletados para permitir que o proprietário forneça os serviços, bem como para os seguintes propósitos: contatar o usuário, comentário de conteúdo e interação com redes sociais e plataformas externas.\n" +
                "\n" +
                "Os dados pessoais utilizados para cada finalidade estão descrito nas seções específicas deste documento.\n" +
                "\n" +
                "Informações detalhadas sobre o processamento de dados pessoais\n" +
                "\n" +
                "Os dados pessoais são recolhidos para os seguintes fins e utilizando os seguintes serviços:\n" +
                "\n" +
                "Comentário de conteúdo\n" +
                "\n" +
                "Os serviços de comentário de conteúdo permitem o usuário a criar e publicar comentários sobre o conteúdo deste serviço LOJIX. Dependendo das configurações escolhidas pelo proprietário, os usuários podem também deixar comentários anônimos. Se houver um endereço de e-mail entre os dados pessoais fornecidos pelo usuário, poderá ser usado para enviar notificações de comentários sobre o mesmo conteúdo. Os usuários são responsáveis pelo conteúdo de seus comentários. Se um serviço de comentário de conteúdo prestado por terceiros esteja instalado, este ainda poderá coletar dados de tráfego da Web para as páginas onde o serviço de comentário esteja instalado, mesmo quando os usuários não usam o serviço de conteúdo de comentário.\n" +
                "\n" +
                "Sistema de Comentário gerido diretamente LOJIX\n" +
                "\n" +
                "Este aplicativo tem seu próprio sistema de comentários de conteúdo interno. Dados pessoais coletados: e-mail, nome e sobrenome.\n" +
                "\n" +
                "Interação com redes sociais e plataformas externas\n" +
                "\n" +
                "Esses tipos de serviços permitem a interação com as redes sociais ou outras plataformas externas diretamente a partir das páginas deste serviço LOJIX. A interação e as informações obtidas por este aplicativo estão sempre sujeitas às configurações de privacidade do usuário em cada rede social. Se um serviço que permite a interação com as redes sociais estiver instalado poderá coletar dados de tráfego para as páginas, onde o serviço esteja instalado, mesmo quando os usuários não estiverem usando os mesmos.\n" +
                "\n" +
                "O botão Curtir e widgets sociais do Facebook (Facebook, Inc.)\n" +
                "\n" +
                "O botão Curtir do Facebook e widgets sociais são serviços que permitem a interação com a rede social Facebook fornecido pela Facebook, Inc.\n" +
                "\n" +
                "Dados pessoais coletados: cookie e dados de uso. Local de processamento: EUA – Política de Privacidade.\n" +
                "\n" +
                "Contatar o usuário\n" +
                "\n" +
                "Lista de endereçamento ou boletim informativo LOJIX\n" +
                "\n" +
                "Ao registar-se na lista de endereçamento ou no boletim informativo, o endereço de e-mail do usuário será adicionado à lista de contatos daqueles que podem receber mensagens de e-mail que contenham informações de natureza comercial ou promocional sobre este Aplicativo. O seu endereço de e-mail também poderá ser adicionado a esta lista, como resultado de sua inscrição neste serviço LOJIX.\n" +
                "\n" +
                "Dados pessoais coletados: e-mail.\n" +
                "\n" +
                "Formulário de contato LOJIX\n" +
                "\n" +
                "Ao preencher o formulário de contato com os seus dados, os usuários autorizam este aplicativo a usar esses detalhes para responder aos pedidos de informações, cotação ou qualquer outro tipo de pedido como indicado pelo título do formulário.\n" +
                "\n" +
                "Dados pessoais coletados: e-mail, nome e sobrenome.\n" +
                "\n" +
                "Informações adicionais sobre a coleta e processamento de dados\n" +
                "\n" +
                "Ação jurídica\n" +
                "\n" +
                "Os dados pessoais dos usuários podem ser utilizados para fins jurídicos pelo controlador de dados em juízo ou nas etapas conducentes à possível ação jurídica decorrente de uso indevido deste serviço LOJIX ou dos serviços relacionados.\n" +
                "\n" +
                "O usuário declara estar ciente de que o controlador dos dados poderá ser obrigado a revelar os dados pessoais mediante solicitação das autoridades governamentais.\n" +
                "\n" +
                "Informações adicionais sobre os dados pessoais do usuário\n" +
                "\n" +
                "Além das informações contidas nesta política de privacidade, este aplicativo poderá fornecer ao usuário informações adicionais e contextuais sobre os serviços específicos ou a coleta e processamento de dados pessoais mediante solicitação.\n" +
                "\n" +
                "Logs do sistema e manutenção\n" +
                "\n" +
                "Para fins de operação e manutenção, este aplicativo e quaisquer serviços de terceiros poderão coletar arquivos que gravam a interação com este aplicativo (logs do sistema) ou usar, para este fim, outros dados Pessoais (tais como o endereço IP).\n" +
                "\n" +
                "As informações não contidas nesta política\n" +
                "\n" +
                "Mais detalhes sobre a coleta ou processamento de dados pessoais podem ser solicitados ao controlador de dados, a qualquer momento. Favor ver as informações de contato no início deste documento.\n" +
                "\n" +
                "Os direitos dos usuários\n" +
                "\n" +
                "Os usuários têm o direito de, a qualquer tempo, consultar o controlador de dados para saber se os seus dados pessoais foram armazenados e saber mais sobre o conteúdo e origem, verificar a sua exatidão ou para pedir que sejam complementados, cancelados, atualizados ou corrigidos, ou que sejam transformados em formato anônimo ou bloquear quaisquer dados mantidos em violação da lei, bem como se opor ao seu tratamento por quaisquer todas as razões legítimas. Os pedidos devem ser enviados para o controlador de dados usando a informação de contato fornecida anteriormente.\n" +
                "\n" +
                "Este aplicativo não suporta pedidos de \"Não me rastreie\".\n" +
                "\n" +
                "Para determinar se qualquer um dos serviços de terceiros que utiliza honram solicitações de \"Não me rastreie\", por favor leia as políticas de privacidade.\n" +
                "\n" +
                "Mudanças nesta política de privacidade\n" +
                "\n" +
                "O controlador de dados se reserva o direito de fazer alterações nesta política de privacidade a qualquer momento, mediante comunicação aos seus usuários nesta página. É altamente recomendável que esta página seja consultada várias vezes em relação à última modificação descrita na parte inferior. Se o Usuário não concorda com qualquer das alterações da política de privacidade, o usuário deve cessar o uso deste serviço LOJIX e pode solicitar ao controlador de dados que apague os dados pessoais dele. Salvo disposição em contrário, a atual política de privacidade se aplica a todos os dados pessoais dos usuários que o controlador de dados tiver.\n" +
                "\n" +
                "Definições e referências jurídicas\n" +
                "\n" +
                "Dados pessoais (ou dados)\n" +
                "\n" +
                "Quaisquer informações relativas a uma pessoa física, pessoa jurídica, instituição ou associação, as quais sejam, ou possam ser identificadas, mesmo que indiretamente, por referência a quaisquer outras informações, incluindo um número de identificação pessoal.\n" +
                "\n" +
                "Dados de uso\n" +
                "\n" +
                "As informações coletadas automaticamente a partir deste serviço (ou serviços de terceiros contratados neste serviço LOJIX, que podem incluir: os endereços IP ou nomes de domínio dos computadores utilizados pelos usuários que utilizam este aplicativo, os endereços URI (Identificador Uniforme de Recurso), a data e hora do pedido, o método utilizado para submeter o pedido ao servidor, o tamanho do arquivo recebido em resposta, o código numérico que indica o status do servidor de resposta (resultado positivo, erro , etc.), o país de origem, as características do navegador e do sistema operacional utilizado pelo usuário, os vários detalhes de tempo por visita (por exemplo, o tempo gasto em cada página dentro do aplicativo) e os detalhes sobre o caminho seguido dentro da aplicação, com especial referência à sequência de páginas visitadas e outros parâmetros sobre o sistema operacional do dispositivo e/ou ambiente de TI do Usuário.\n" +
                "\n" +
                "Usuário\n" +
                "\n" +
                "A pessoa que usa este aplicativo que deverá coincidir com ou estar autorizada pelo titular dos dados a quem os dados pessoais se referem.\n" +
                "\n" +
                "Titular dos dados\n" +
                "\n" +
                "A pessoa jurídica ou física a quem os dados pessoais se referem.\n" +
                "\n" +
                "Processador de dados (ou supervisor de dados)\n" +
                "\n" +
                "A pessoa física, pessoa jurídica, a administração pública ou qualquer outro órgão, associação ou organização autorizada pelo controlador de dados para o processamento dos dados pessoais em conformidade com esta política de privacidade.\n" +
                "\n" +
                "Controlador de dados (ou proprietário)\n" +
                "\n" +
                "A pessoa física, pessoa jurídica, administração pública ou qualquer outra entidade, associação ou organização com direitos, também em conjunto com outro controlador dos dados, para tomar decisões sobre as finalidades e os métodos de processamento de dados pessoais e os meios utilizados, incluindo medidas de segurança relativas ao funcionamento e ao uso deste serviço. O controlador de dados, a menos que seja especificado de outra forma, é o proprietário deste serviço LOJIX.\n" +
                "\n" +
                "Este aplicativo\n" +
                "\n" +
                "A ferramenta de hardware ou software pela qual os dados pessoais do usuário são coletados.\n" +
                "\n" +
                "Cookie\n" +
                "\n" +
                "Pequenas unidades de dados armazenados no dispositivo do usuário.\n" +
                "\n" +
                "Informação jurídica\n" +
                "\n" +
                "Aviso aos usuários europeus: esta declaração de privacidade foi elaborada em cumprimento das obrigações nos termos do art. n.10 da Diretiva 95/46/CE, e de acordo com as disposições da Diretiva 2002/58/CE, tal como revisto pela Diretiva 2009/136/CE, sobre o assunto de Cookies");
    }
}
